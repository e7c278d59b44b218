/*
 * Empty class with no fields or methods, used here only as a parameter type.
 */
package tests;

public class Kurswert {
    
}
