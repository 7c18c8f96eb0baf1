// Stand-in for Firebase internals: the result of a finished operation.
package results;

public class OperationResult {
}
