package collections;

/**
 * Stand-in for collections.ItemList (media3-session library internals, renamed): only the members that the R8 lambda classes in
 * src/main/java/androidx/media3/session call. No job runs through them, so the bodies are empty.
 */
public class ItemList extends java.util.ArrayList<Object> {
}
