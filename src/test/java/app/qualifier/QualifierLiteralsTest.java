/*
 * Checks that the qualifier literals compare by annotation type: equal for the same type, with
 * equal hash codes, unequal across types, and annotationType gives the literal's class.
 */
package app.qualifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class QualifierLiteralsTest {
    @Test
    public void literalsCompareByType() {
        assertEquals(new QualifierLiteralA(), new QualifierLiteralA());
        assertEquals(new QualifierLiteralA().hashCode(), new QualifierLiteralA().hashCode());
        assertNotEquals(new QualifierLiteralA(), new QualifierLiteralB());
        assertEquals(QualifierLiteralB.class, new QualifierLiteralB().annotationType());
    }
}
