// Stand-in for Play services' StatusExceptionMapper.
package errors;

public class ExceptionMapper {
}
