package sectionmapper

import app.shared.ClickTracker
import com.ebay.kr.ralmelix.main.data.SectionData

/**
 * The click tracker a home section's tab sends its clicks through. ClickTracker keeps no
 * per-section state (each send carries the section's own tracking data), so every section gets
 * a fresh one.
 */
fun SectionData.toClickTracker(): ClickTracker = ClickTracker()
