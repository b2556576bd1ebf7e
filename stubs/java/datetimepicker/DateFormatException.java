// Stand-in for the SwitchDateTime picker's month-and-day format exception.
package datetimepicker;

public class DateFormatException extends Exception {
    public DateFormatException(String message) {
        super(message);
    }
}
