package app.entity;

public interface DetailSection extends DetailData {
}
