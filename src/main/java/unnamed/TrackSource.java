/*
 * Defines a named, indexed track that reads samples into a Format.
 */
package unnamed;

public interface TrackSource {
	public int readSample(Format buffer) throws RendererException;
	
	public String getName();
	
	public int getTrackType();
	
	public int getTrackIndex() throws RendererException;
}
