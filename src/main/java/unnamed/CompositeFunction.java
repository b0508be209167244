package unnamed;

import java.util.ArrayList;

/**
 * This class implements a composite function that combines multiple child functions into a single function.
 * It applies each child function to the input and collects the first value of each result.
 */
public final class CompositeFunction extends PdfFunction {

    /**
     * A list of functions that this composite function will apply to the input.
     */
    public final ArrayList<PdfFunction> functions;

    /**
     * The array of double values held by this composite function.
     */
    public final double[] values;

    /**
     * Constructs a CompositeFunction with the provided values and a list of functions.
     *
     * @param values The array of double values associated with this composite function.
     * @param functions A list of functions to compose.
     */
    public CompositeFunction(double[] values, ArrayList<PdfFunction> functions) {
        super();
        this.values = values;
        this.functions = functions;
    }

    /**
     * Evaluates the composite function by applying each function to the provided double values.
     * If a function returns an empty result, 0 is used for that position.
     *
     * @param dArr The input array of double values to be processed by each function.
     * @return An array containing the results of the evaluations from each function.
     */
    @Override
    public final double[] evaluate(double[] dArr) {
        // The output has one slot per child function. The stored values array plays no part in
        // evaluation.
        ArrayList<PdfFunction> dList = functions;

        // Create a result array to hold the values from each child function
        double[] result = new double[dList.size()];

        // Evaluate each function on the input double array
        for (int i = 0; i < result.length; i++) {
            // Every child gets the same input array and only its first output is kept. An empty
            // output becomes 0 rather than throwing.
            double[] resultArr = ((PdfFunction) dList.get(i)).apply(dArr);

            // If the result array is not empty, take the first element; otherwise, use 0
            result[i] = (resultArr.length > 0) ? resultArr[0] : 0;
        }

        return result;
    }

    /**
     * @return The array of double values.
     */
    @Override
    public final double[] getValues() {
        return values;
    }

    /**
     * @return The number of child functions.
     */
    @Override
    public final int getCount() {
        // This always equals the length of the array that evaluate returns.
        return functions.size();
    }

    /**
     * @return Always null.
     */
    @Override
    public final double[] getDerivative() {
        // Callers must handle the absence of a derivative, since this is always null.
        return null;
    }
}
