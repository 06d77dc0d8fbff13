/*
 * Declares an empty package-private class with no members or behavior.
 */
package torlatro.yongche.database;

class Placeholder {
}
