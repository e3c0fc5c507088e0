// Stand-in for an unidentified SDK request type (R8-renamed) that app.session.TimedValue holds; no
// member of it is called.
package request;

public interface Request {
}
