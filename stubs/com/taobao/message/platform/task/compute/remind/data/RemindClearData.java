// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// the sessions whose remind values a clear task clears.
package com.taobao.message.platform.task.compute.remind.data;

import com.taobao.message.common.code.Code;

import java.util.List;

public class RemindClearData {
    private List<Code> codes;

    public List<Code> getCodes() {
        return codes;
    }

    public void setCodes(List<Code> codes) {
        this.codes = codes;
    }
}
