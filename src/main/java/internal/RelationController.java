package internal;

/** The related items sheet controller (o.RelationController) under the name the category screen gives it. */
public class RelationController extends o.RelationController {
}
