package app.versioning;

/**
 * Simple data structure to encapsulate library names and their corresponding versions.
 *
 */
public abstract class LibraryVersionBase {

	/**
	 * Name and version of one library; neither is null in LibraryVersion.
	 */
	public abstract String getLibraryName();
	public abstract String getVersion();

}
