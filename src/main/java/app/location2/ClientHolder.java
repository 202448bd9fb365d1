/*
 * Holds a single ApiConnection reference in a final field.
 */
package app.location2;

public final class ClientHolder {
    public final ApiConnection client;

    public ClientHolder(final ApiConnection client) {
        this.client = client;
    }
}
