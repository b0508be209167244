// Stand-in for Compose UI's PointerEventPass under the name PointerPass: each event goes to the
// nodes under the pointer three times, Initial (outside in), Main (inside out), Final (outside in).
package unnamed;

public enum PointerPass {
    Initial,
    Main,
    Final
}
