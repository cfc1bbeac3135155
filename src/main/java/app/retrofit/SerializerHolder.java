/*
 * Holds the StringFormat that both the request and response converters use.
 */
package app.retrofit;

import kotlinx.serialization.StringFormat;


public final class SerializerHolder {

    public final StringFormat json;

    public SerializerHolder(StringFormat json) {
        this.json = json;
    }
}
