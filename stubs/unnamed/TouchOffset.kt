// Stand-in for Compose UI's Offset as the Kotlin pointer code names it (TouchOffset): a position
// packed in a Long (x float bits high, y low), as Compose's value class is at run time.
package unnamed

typealias TouchOffset = Long
