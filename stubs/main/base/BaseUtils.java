// Stands in for a kotlin-stdlib collections facade class (the base of the CollectionsKt parts
// that app.util.collections copies under renamed names); it adds nothing.
package base;

public class BaseUtils {
}
