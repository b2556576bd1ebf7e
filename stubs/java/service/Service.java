// Stand-in for the library's service: found by the type it supports.
package service;

public interface Service {
    boolean supports(Class type);
}
