// Stand-in for Compose's SaveableStateHolder under the name SelectableState, as
// CodecUtils.rememberSelectableState returns it and ComposeUtils2.ProvideThemeContent passes it on
// (ActionDispatcher kind 27 takes it as a Holder).
package unnamed;

public class SelectableState extends Holder {
}
