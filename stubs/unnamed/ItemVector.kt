// Stand-in for the Compose runtime's MutableVector under the name ItemVector: it is GrowableArray.
package unnamed

typealias ItemVector = GrowableArray
