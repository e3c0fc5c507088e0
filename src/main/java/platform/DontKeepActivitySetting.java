package platform;

/**
 * The developer setting "don't keep activities", as bound by ActivityModule; nothing reads its members.
 */
public class DontKeepActivitySetting {
}
