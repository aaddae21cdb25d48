package app.json;

import serial.MessageWriter;
import serial.ValueWriter;

/**
 * Writing combines message and value output with direct element writes.
 */
public interface JsonEncoder extends MessageWriter,
        ValueWriter {
    Json getMode(); // 返回当前的 Json 格式

    void encodeElement(JsonElement jsonElement);  // 将 JSON 元素写入输出
}
