// Stand-in for the side of the consent form that takes its callback (User Messaging Platform SDK,
// renamed).
package form;

public interface ResultSource {
    void register(ConsentCallback callback);
}
