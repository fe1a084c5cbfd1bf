/*
 * Declares an empty interface that takes everything from ComponentAction and adds no members.
 */
package app.gnb;

import plugin.ComponentAction;

public interface BannerCallback extends ComponentAction {}
