// Stand-in (short name EffectHolder) for an entry held by a registry (nn3) while its effect lives.
package unnamed;

public class EffectHolder {
}
