// Stand-in for Compose text's AnnotatedString under the name AnnotatedText: the same class as AnnotatedCharSequence.
package unnamed

typealias AnnotatedText = AnnotatedCharSequence
