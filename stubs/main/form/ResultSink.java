// Stand-in for the side of the consent form that gets its result (User Messaging Platform SDK,
// renamed).
package form;

public interface ResultSink {
    void deliver(ConsentResult result);
}
