package app.json;

/**
 * A node of a JSON tree: a literal, an object or an array.
 */
public abstract class JsonElement {
}
