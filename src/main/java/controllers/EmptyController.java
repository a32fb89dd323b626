/*
 * Declares a package-private class with no members or behavior.
 */
package controllers;

class EmptyController {
}
