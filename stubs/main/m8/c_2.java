// Stand-in for firebase-common's event publisher (R8-renamed), which
// app.datacollection.DataCollectionConfig keeps to announce a change of the data-collection
// default; no member of it is called.
package m8;

public interface c_2 {
}
