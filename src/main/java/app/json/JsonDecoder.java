/*
 * Reader contract that adds access to the Json mode and the current element tree.
 */
package app.json;

import serial.MessageReader;
import serial.ValueReader;

public interface JsonDecoder extends MessageReader,
        ValueReader {
    Json getMode(); // 返回当前的 Json 格式

    JsonElement getElement(); // 返回当前元素树的顶部
}
