package gd;

/** Shop options, handed to za.Shop; nothing reads its members. */
public interface Options {
}
