// Stand-in for com.tencent.cos.xml.model.CosXmlResult (COS SDK): a successful answer; accessUrl
// says where the object can be read.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public String accessUrl;
}
