// Stand-in for Compose foundation's Indication (a ripple or other press feedback) under the name
// IndicationProvider; this build draws no indication (see Indications), so it has no members.
package unnamed;

public interface IndicationProvider {
}
