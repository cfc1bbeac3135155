package app.retrofit;

import app.serial.poly.JsonFormatHolder;

import message.JsonFormat;

/**
 * Carries the JSON format shared by every converter the factory creates.
 */
public final class SerializerHolder {

    public final JsonFormatHolder json;

    public SerializerHolder(JsonFormat json) {
        this.json = json;
    }
}
