/*
 * JSON literal base whose toString is exactly its render output.
 */
package app.json;

public abstract class JsonLiteral extends JsonElement {
    @Override
    public String toString() {
        return render();
    }

    public abstract String render();
}
