// Stand-in for the SwitchDateTime picker's format exception under its short name.
package g9;

public class e_2 extends Exception {
    public e_2(String message) {
        super(message);
    }
}
