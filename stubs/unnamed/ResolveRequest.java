// Stand-in for Compose text's TypefaceRequest: what a font resolver is asked for (no members are called).
package unnamed;

public interface ResolveRequest {
}
