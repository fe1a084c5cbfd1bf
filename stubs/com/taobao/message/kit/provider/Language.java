// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// the languages of its built-in strings.
package com.taobao.message.kit.provider;

public enum Language {
    EN, TH, ID, VI, TW
}
