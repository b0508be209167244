/*
 * Maps source.fraction through ScaleCurve.standard and moves destination.scale to the result.
 */
package unnamed

class ScaleEmitter(private val destination: ScaleTarget, private val source: ScaleSource) {
    suspend fun emitScale() {
        val scaleMap = ScaleCurve.standard.map(source.fraction)

        destination.scale.moveTo(scaleMap)
    }
}
