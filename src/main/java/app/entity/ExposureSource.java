/*
 * Joins display text and three certification data contracts into one type.
 */
package app.entity;

import app.display.DisplayText2;

public interface ExposureSource extends DisplayText2, certification.CertificationTitleData, certification.CertificationHeaderData, certification.CertificationEntriesData {
}
