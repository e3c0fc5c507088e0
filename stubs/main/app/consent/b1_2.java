// Stands in for a Google Play services internal provider interface (R8-renamed, zzb() gives the
// Application) that the merged ObjectHolder implements and calls.
package app.consent;

public interface b1_2 {
    Object zzb();
}
