/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package `in`.dravivo.network.responses

class Entity
