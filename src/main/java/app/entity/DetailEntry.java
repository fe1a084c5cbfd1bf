package app.entity;

public interface DetailEntry {
    DetailData getData();

    DetailType getType();
}
