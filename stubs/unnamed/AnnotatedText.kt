// Stand-in for Compose text's AnnotatedString under the name AnnotatedText: the same class as gg.
package unnamed

typealias AnnotatedText = gg
