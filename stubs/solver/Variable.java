// Stand-in for ConstraintLayout's solver internals: a solver variable (only its type is used).
package solver;

public class Variable {
}
