/*
 * Empty marker interface tagged with SupportAnnotation; implementers gain no members.
 */
package unnamed;

@SupportAnnotation
public interface Marker2 {
}
