/*
 * Extends AnnotationLiteral with its own type as parameter; declares no members.
 */
package app.qualifier;

import java.lang.annotation.Annotation;

import javax.enterprise.util.AnnotationLiteral;

public final class QualifierLiteralA extends AnnotationLiteral<QualifierLiteralA> implements Annotation {
}
