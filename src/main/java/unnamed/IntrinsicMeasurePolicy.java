/*
 * Derives the four intrinsic size queries from the single abstract method, `measure`. Each default
 * wraps every measurable in a DefaultIntrinsicMeasurable tagged Min or Max and Width or Height. It
 * then builds constraints from the given size and runs `measure` in an IntrinsicsMeasureScope that
 * carries the caller's layout direction. Finally it returns the result's height for height queries
 * and its width for width queries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {
	MeasureResultSize measure(NodeMeasureScope touchTarget, List measurables, long constraints);

	default int maxIntrinsicHeight(IntrinsicMeasureScope nodeCoordinator, List measurables, int width) {
		// The list is presized and filled by index, keeping the measurables in their original
		// order.
		List intrinsicMeasurables = new ArrayList<>(measurables.size());
		int i = 0;
		for (int count = measurables.size(); i < count; ++i) {
			intrinsicMeasurables.add(new DefaultIntrinsicMeasurable((IntrinsicMeasurable) measurables.get(i), IntrinsicMinMax.Max, IntrinsicWidthHeight.Height, 0));
		}
		// The given width is the only value that varies here; both height queries build their
		// constraints the same way.
		long constraints = ConstraintsKt.Constraints(0, width, 0, 0, 13);
		IntrinsicsMeasureScope receiver = new IntrinsicsMeasureScope(nodeCoordinator, nodeCoordinator.getLayoutDirection());
		// Height queries return getHeight() of the result, and width queries return getWidth().
		return measure(receiver, intrinsicMeasurables, constraints).getHeight();
	}

	default int maxIntrinsicWidth(IntrinsicMeasureScope nodeCoordinator, List measurables, int height) {
		List intrinsicMeasurables = new ArrayList<>(measurables.size());
		int i = 0;
		for (int count = measurables.size(); i < count; ++i) {
			intrinsicMeasurables.add(new DefaultIntrinsicMeasurable((IntrinsicMeasurable) measurables.get(i), IntrinsicMinMax.Max, IntrinsicWidthHeight.Width, 0));
		}
		// Width queries pass the given height in the fourth position, with a different final
		// argument from the height queries.
		long constraints = ConstraintsKt.Constraints(0, 0, 0, height, 7);
		IntrinsicsMeasureScope receiver = new IntrinsicsMeasureScope(nodeCoordinator, nodeCoordinator.getLayoutDirection());
		return measure(receiver, intrinsicMeasurables, constraints).getWidth();
	}

	default int minIntrinsicHeight(IntrinsicMeasureScope nodeCoordinator, List measurables, int width) {
		List intrinsicMeasurables = new ArrayList<>(measurables.size());
		int i = 0;
		for (int count = measurables.size(); i < count; ++i) {
			// The Min and Max variants differ only in the IntrinsicMinMax tag passed to each
			// wrapper.
			intrinsicMeasurables.add(new DefaultIntrinsicMeasurable((IntrinsicMeasurable) measurables.get(i), IntrinsicMinMax.Min, IntrinsicWidthHeight.Height, 0));
		}
		long constraints = ConstraintsKt.Constraints(0, width, 0, 0, 13);
		IntrinsicsMeasureScope receiver = new IntrinsicsMeasureScope(nodeCoordinator, nodeCoordinator.getLayoutDirection());
		return measure(receiver, intrinsicMeasurables, constraints).getHeight();
	}

	default int minIntrinsicWidth(IntrinsicMeasureScope nodeCoordinator, List measurables, int height) {
		List intrinsicMeasurables = new ArrayList<>(measurables.size());
		int i = 0;
		for (int count = measurables.size(); i < count; ++i) {
			intrinsicMeasurables.add(new DefaultIntrinsicMeasurable((IntrinsicMeasurable) measurables.get(i), IntrinsicMinMax.Min, IntrinsicWidthHeight.Width, 0));
		}
		// The same constraints as in `maxIntrinsicWidth`. Only the Min tag changes what `measure`
		// sees.
		long constraints = ConstraintsKt.Constraints(0, 0, 0, height, 7);
		IntrinsicsMeasureScope receiver = new IntrinsicsMeasureScope(nodeCoordinator, nodeCoordinator.getLayoutDirection());
		return measure(receiver, intrinsicMeasurables, constraints).getWidth();
	}
}
