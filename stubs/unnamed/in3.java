// Stand-in (short name in3) for an entry held by a registry (nn3) while its effect lives.
package unnamed;

public class in3 {
}
