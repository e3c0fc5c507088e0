/*
 * Device check whose supportsTv answers true in every case.
 */
package platform;

public class AlwaysTrueCheck implements Device
{
    @Override
    public boolean supportsTv() {
        return true;
    }
}
