/*
 * Turns a reply string, converted to bytes by ByteUtils.stringToBytes, into a mode byte, a list of
 * read VINs and, in modes 1 and 3, a failure reason with failed VINs. Each call to process
 * overwrites the parsed fields.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public final class VinCodeResponse extends CDBleResponse {
  // 模式，1 和 3 时附带失败信息
  private byte mode;
  // 输入读取到的vincode
  private List<String> successData;
  // 失败原因
  private byte failureReason;
  // 失败的vin码
  private List<String> failureData;

  public VinCodeResponse() {
    super();
  }

  public byte getMode() {
    return mode;
  }

  public List<String> getSuccessData() {
    return successData;
  }

  public byte getFailureReason() {
    return failureReason;
  }

  public List<String> getFailureData() {
    return failureData;
  }

  /**
   * 解析回复报文
   *
   * <p>模式（1byte） |成功个数（1byte）| [成功vin码（17byte）]填充0补全17位 |失败个数（1byte）|失败原因（1byte）|
   * [失败vin码（17byte）]
   *
   * @param data 回复报文
   */
  @Override
  public void process(String data) {
    // Inputs shorter than four characters leave code and every parsed field unchanged.
    if (data.length() < 4) {
      return;
    }
    code = 0;
    ByteBuffer byteBuffer = ByteBuffer.wrap(ByteUtils.stringToBytes(data));
    // Byte order changes nothing here, since only single bytes and byte arrays are read.
    byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
    mode = byteBuffer.get();
    // 成功
    byte successByte = byteBuffer.get();
    List<String> successList = new ArrayList<>();
    // The count is a signed byte, so a count above 127 reads as negative and the loop is skipped.
    for (int i = 0; i < successByte; i++) {
      byte[] bytes = new byte[17];
      // Throws BufferUnderflowException if fewer than 17 bytes remain.
      byteBuffer.get(bytes);
      // Zero padding is stripped: a 15-character VIN followed by two zero bytes yields those 15
      // characters.
      successList.add(new String(bytes).replace("\0", ""));
    }
    successData = successList;
    // Failure count, reason and VINs follow only in modes 1 and 3, when present; otherwise
    // failureReason and failureData keep earlier values.
    if ((mode == 1 || mode == 3) && byteBuffer.remaining() >= 2) {
      // 失败
      List<String> failureList = new ArrayList<>();
      // The failure count comes before the reason byte.
      byte failureByte = byteBuffer.get();
      failureReason = byteBuffer.get();
      for (int i = 0; i < failureByte; i++) {
        byte[] bytes = new byte[17];
        byteBuffer.get(bytes);
        failureList.add(new String(bytes).replace("\0", ""));
      }
      failureData = failureList;
    }
  }

  @Override
  public String toString() {
    return "VinCodeResponse{"
        + "mode="
        + mode
        + ", successData="
        + successData
        + ", failureReason="
        + failureReason
        + ", failureData="
        + failureData
        + "}";
  }
}
