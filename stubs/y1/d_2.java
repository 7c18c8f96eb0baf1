// Stand-in for Fast Android Networking's request Priority.
package y1;

public enum d_2 {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
