// Stand-in for an entry held by a registry (EffectHolderRegistry) while its effect lives.
package unnamed;

public class EffectHolder {
}
