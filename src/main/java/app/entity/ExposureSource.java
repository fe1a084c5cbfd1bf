package app.entity;

import app.display.DisplayText2;

public interface ExposureSource extends DisplayText2 {
}
